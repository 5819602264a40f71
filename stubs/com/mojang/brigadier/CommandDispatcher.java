// Brigadier replacement: holds the registered command trees and runs typed input through them,
// word by word, trying a node's children in the order they were added.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
	private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

	public void register(LiteralArgumentBuilder<S> command) {
		root.then(command);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		ArgumentBuilder<S, ?> node = root;
		Map<String, Object> arguments = new HashMap<>();
		for (String word : input.trim().split("\\s+")) {
			ArgumentBuilder<S, ?> next = null;
			// Children are tried in insertion order and the first that parses wins; Brigadier
			// instead prefers a literal matching the word over argument nodes.
			for (ArgumentBuilder<S, ?> child : node.getChildren()) {
				Object value = child.parse(word);
				if (value != null) {
					next = child;
					if (!child.isLiteral())
						arguments.put(child.getName(), value);
					break;
				}
			}
			if (next == null)
				throw new CommandSyntaxException("Unknown or incomplete command, at: " + word);
			node = next;
		}
		if (node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.getCommand().run(new CommandContext<>(source, arguments));
	}
}
