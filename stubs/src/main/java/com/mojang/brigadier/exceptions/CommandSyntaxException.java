// Stand-in for brigadier's CommandSyntaxException: a parse or command failure with a message for the user.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message);
    }
}
