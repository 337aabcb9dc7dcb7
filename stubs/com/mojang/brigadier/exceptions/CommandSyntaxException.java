// Stand-in for brigadier: a command line that does not parse, or an argument that cannot be resolved.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message);
    }
}
