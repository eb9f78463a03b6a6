// Stand-in for FML's mod container.
package net.neoforged.fml;

public record ModContainer(String modId) {
}
