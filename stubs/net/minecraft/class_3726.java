// Stand-in (not the game): ShapeContext.
package net.minecraft;

public interface class_3726 {}
