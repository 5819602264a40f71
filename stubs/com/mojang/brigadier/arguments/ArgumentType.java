// Brigadier replacement: reads a value of one type from a word of input.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
	T parse(String word) throws CommandSyntaxException;
}
