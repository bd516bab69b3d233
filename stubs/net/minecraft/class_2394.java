// Stand-in (not the game): ParticleEffect, by name.
package net.minecraft;

public record class_2394(String name) {}
