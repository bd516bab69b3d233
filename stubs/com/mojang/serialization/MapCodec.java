// Stand-in (not DataFixerUpper): MapCodec, a type only.
package com.mojang.serialization;

public class MapCodec<A> {}
