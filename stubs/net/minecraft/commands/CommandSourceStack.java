// Stand-in for Minecraft/Forge: CommandSourceStack.
package net.minecraft.commands;

public class CommandSourceStack {
}
