// Stand-in for JEI mezz.jei.api.recipe.RecipeType, written for this mod; not the game.
package mezz.jei.api.recipe;

import net.minecraft.resources.ResourceLocation;

public final class RecipeType<T> {
	private final ResourceLocation uid;

	public RecipeType(ResourceLocation uid, Class<? extends T> recipeClass) {
		this.uid = uid;
	}

	public ResourceLocation getUid() {
		return uid;
	}

	@Override
	public String toString() {
		return uid.toString();
	}
}
