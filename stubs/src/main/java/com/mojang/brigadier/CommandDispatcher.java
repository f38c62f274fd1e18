// Stand-in for brigadier's CommandDispatcher: the command tree, parsing a typed line, running it and suggesting.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.CommandNode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null, null, source -> true, null);

    /**
     * Returns root.getChild(literal), so when a literal of that name already existed and was
     * merged, the existing node comes back; brigadier's register returns the newly built node.
     */
    public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
        root.addChild(command.build());
        return root.getChild(command.getLiteral());
    }

    public CommandNode<S> getRoot() {
        return root;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        return execute(parse(input, source));
    }

    public int execute(ParseResults<S> parse) throws CommandSyntaxException {
        if (!parse.isComplete()) {
            throw parse.exception;
        }
        Command<S> command = parse.node.getCommand();
        if (command == null) {
            throw new CommandSyntaxException("Unknown or incomplete command: " + parse.input + "<--[HERE]");
        }
        return command.run(parse.context);
    }

    public ParseResults<S> parse(String input, S source) {
        return parseNodes(root, input, 0, source, new LinkedHashMap<>());
    }

    private ParseResults<S> parseNodes(CommandNode<S> node, String input, int cursor, S source, Map<String, Object> args) {
        if (cursor >= input.length()) {
            return new ParseResults<>(input, new CommandContext<>(source, args), node, cursor, null);
        }
        int start = node == root ? cursor : cursor + 1; // skip the space after the previous node
        CommandSyntaxException error = null;
        ParseResults<S> best = null;
        // Every usable child is tried, literals first. Brigadier instead tries only the literal
        // equal to the next word, or only the argument children when no literal matches.
        for (CommandNode<S> child : node.getChildren()) {
            if (!child.canUse(source)) {
                continue;
            }
            StringReader reader = new StringReader(input);
            reader.setCursor(start);
            Map<String, Object> childArgs = new LinkedHashMap<>(args);
            if (child.isLiteral()) {
                int end = start + child.getName().length();
                if (!input.startsWith(child.getName(), start) || end < input.length() && input.charAt(end) != ' ') {
                    continue;
                }
                reader.setCursor(end);
            } else {
                try {
                    childArgs.put(child.getName(), child.getType().parse(reader));
                    if (reader.canRead() && reader.peek() != ' ') {
                        throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data: "
                                + input.substring(0, reader.getCursor()) + "<--[HERE]");
                    }
                } catch (CommandSyntaxException e) {
                    if (error == null) {
                        error = e;
                    }
                    continue;
                }
            }
            ParseResults<S> result = parseNodes(child, input, reader.getCursor(), source, childArgs);
            if (result.isComplete()) {
                return result;
            }
            if (best == null || result.cursor > best.cursor) {
                best = result;
            }
        }
        if (best != null) {
            return best;
        }
        if (error == null) {
            error = new CommandSyntaxException("Unknown or incomplete command: " + input.substring(0, Math.min(start, input.length())) + "<--[HERE]");
        }
        return new ParseResults<>(input, new CommandContext<>(source, args), node, cursor, error);
    }

    /** Suggestions for the last (possibly empty) word of the line, given the words before it. */
    public CompletableFuture<Suggestions> getCompletionSuggestions(ParseResults<S> parse) {
        String input = parse.input;
        int start = input.lastIndexOf(' ') + 1;
        ParseResults<S> prefix = parse(input.substring(0, Math.max(0, start - 1)), parse.context.getSource());
        TreeSet<String> texts = new TreeSet<>();
        if (prefix.isComplete()) {
            for (CommandNode<S> child : prefix.node.getChildren()) {
                if (!child.canUse(prefix.context.getSource())) {
                    continue;
                }
                SuggestionsBuilder builder = new SuggestionsBuilder(input, start);
                SuggestionProvider<S> provider = child.getCustomSuggestions();
                if (child.isLiteral()) {
                    // Literals match case-sensitively here, while brigadier compares lower-cased
                    // text.
                    if (child.getName().startsWith(builder.getRemaining())) {
                        texts.add(child.getName());
                    }
                } else if (provider != null) {
                    try {
                        texts.addAll(provider.getSuggestions(prefix.context, builder).join().getList());
                    } catch (CommandSyntaxException ignored) {
                        // an argument that cannot suggest adds nothing
                    }
                }
            }
        }
        return CompletableFuture.completedFuture(new Suggestions(new ArrayList<>(texts)));
    }
}
