// Stand-in (not the game): VoxelShape, a list of boxes.
package net.minecraft;

import java.util.List;

public record class_265(List<double[]> boxes) {}
