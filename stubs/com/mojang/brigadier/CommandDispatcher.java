// Stand-in for brigadier: the command tree, parsing a command line against it and running it.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null, s -> true, null);

    public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
        CommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public CommandNode<S> getRoot() {
        return root;
    }

    /** Splits the line at spaces, walks the tree (literals before arguments) and runs the last node's command. */
    public int execute(String input, S source) throws CommandSyntaxException {
        // Each argument takes exactly one space-separated word here, while brigadier reads from a
        // StringReader that allows quoted and greedy values.
        List<String> words = new ArrayList<>(Arrays.asList(input.trim().split(" +")));
        if (input.trim().isEmpty()) words.clear();
        CommandContext<S> context = parse(root, words, 0, source, new HashMap<>());
        return context.command.run(context);
    }

    private CommandContext<S> parse(CommandNode<S> node, List<String> words, int index, S source,
                                    Map<String, Object> arguments) throws CommandSyntaxException {
        if (index == words.size()) {
            if (node.command == null) throw new CommandSyntaxException("Unknown or incomplete command, see below for error");
            return new CommandContext<>(source, arguments, node.command);
        }
        String word = words.get(index);
        CommandSyntaxException error = null;
        // The first child that parses all the way to a command wins, while brigadier parses every
        // relevant child and keeps the best result.
        for (CommandNode<S> child : node.children.values()) {
            if (child.type != null || !child.name.equals(word) || !child.requirement.test(source)) continue;
            return parse(child, words, index + 1, source, arguments);
        }
        for (CommandNode<S> child : node.children.values()) {
            if (child.type == null || !child.requirement.test(source)) continue;
            try {
                Map<String, Object> next = new HashMap<>(arguments);
                next.put(child.name, child.type.parse(word));
                return parse(child, words, index + 1, source, next);
            } catch (CommandSyntaxException e) {
                if (error == null) error = e;
            }
        }
        if (error != null) throw error;
        throw new CommandSyntaxException(node == root ? "Unknown or incomplete command, see below for error"
                : "Incorrect argument for command");
    }
}
