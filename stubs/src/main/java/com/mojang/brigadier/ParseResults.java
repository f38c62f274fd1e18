// Stand-in for brigadier's ParseResults: how far a command line parsed, the node reached and its arguments.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

public class ParseResults<S> {
    final String input;
    final CommandContext<S> context;
    final CommandNode<S> node;
    final int cursor;
    final CommandSyntaxException exception;

    ParseResults(String input, CommandContext<S> context, CommandNode<S> node, int cursor, CommandSyntaxException exception) {
        this.input = input;
        this.context = context;
        this.node = node;
        this.cursor = cursor;
        this.exception = exception;
    }

    /** The whole line was consumed (the last node may still have no command). */
    public boolean isComplete() {
        return cursor >= input.length();
    }
}
