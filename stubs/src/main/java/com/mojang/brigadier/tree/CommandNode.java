// Stand-in for brigadier's command tree node: a literal (no argument type) or an argument node, with its children.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class CommandNode<S> {
    private final String name;
    private final ArgumentType<?> type;
    private final Predicate<S> requirement;
    private final SuggestionProvider<S> customSuggestions;
    private final Map<String, CommandNode<S>> literals = new LinkedHashMap<>();
    private final Map<String, CommandNode<S>> arguments = new LinkedHashMap<>();
    private Command<S> command;

    public CommandNode(String name, ArgumentType<?> type, Command<S> command, Predicate<S> requirement,
                       SuggestionProvider<S> customSuggestions) {
        this.name = name;
        this.type = type;
        this.command = command;
        this.requirement = requirement;
        this.customSuggestions = customSuggestions;
    }

    public String getName() {
        return name;
    }

    public boolean isLiteral() {
        return type == null;
    }

    public ArgumentType<?> getType() {
        return type;
    }

    public Command<S> getCommand() {
        return command;
    }

    public boolean canUse(S source) {
        return requirement.test(source);
    }

    public SuggestionProvider<S> getCustomSuggestions() {
        return customSuggestions;
    }

    /** Literal children first, then argument children, each in registration order. */
    public List<CommandNode<S>> getChildren() {
        List<CommandNode<S>> children = new ArrayList<>(literals.values());
        children.addAll(arguments.values());
        return children;
    }

    public CommandNode<S> getChild(String name) {
        CommandNode<S> literal = literals.get(name);
        return literal != null ? literal : arguments.get(name);
    }

    /** A child with the name of an existing one is merged into it. */
    public void addChild(CommandNode<S> node) {
        // Literal and argument children sit in separate maps, so a literal and an argument of the
        // same name stay two children. Brigadier keys both kinds in one children map and would
        // merge them.
        Map<String, CommandNode<S>> map = node.isLiteral() ? literals : arguments;
        CommandNode<S> existing = map.get(node.name);
        if (existing == null) {
            map.put(node.name, node);
            return;
        }
        if (node.command != null) {
            existing.command = node.command;
        }
        node.getChildren().forEach(existing::addChild);
    }
}
