// Stand-in for Minecraft 1.20.1: the network connection a packet came in on (one process here, so it holds nothing).
package net.minecraft.network;

public class Connection {
}
