// Stand-in for DataFixerUpper com.mojang.datafixers.types.Type, written for this mod; not the game.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
