/*
 * Exposes four ZenScript methods under mods.bloodmagic.Unbinding that turn script item stacks into
 * changes to Blood Magic unbinding recipes. Each method converts its IItemStack arguments with
 * MTHelper and passes an IUndoableAction to MineTweakerAPI.apply, which runs apply and may later
 * call undo. All three action classes edit the shared static UnbindingRegistry.unbindingRecipes
 * list. The removing actions keep the recipe they took, so undo can add that same object back. No
 * action supplies an override key.
 */
package su.ixneren.metabloodmagic.common.tweaker;

import WayofTime.alchemicalWizardry.api.bindingRegistry.UnbindingRecipe;
import WayofTime.alchemicalWizardry.api.bindingRegistry.UnbindingRegistry;
import WayofTime.alchemicalWizardry.common.tweaker.MTHelper;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import minetweaker.IUndoableAction;
import minetweaker.MineTweakerAPI;
import minetweaker.api.item.IItemStack;

import net.minecraft.item.ItemStack;

import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

@ZenClass("mods.bloodmagic.Unbinding")
public class Unbinding {

	@ZenMethod
	public static void addRecipeList(IItemStack input, IItemStack[] output) {
		// The output array is converted and wrapped in a fixed-size Arrays.asList view, so one
		// recipe carries several result stacks.
		MineTweakerAPI.apply(new Unbinding.Add(new UnbindingRecipe(MTHelper.toStack(input), Arrays.asList(MTHelper.toStacks(output)))));
	}

	@ZenMethod
	public static void removeRecipeList(IItemStack[] output) {
		// Only one recipe is removed per call, the first whose results cover every given stack.
		MineTweakerAPI.apply(new Unbinding.RemoveList(MTHelper.toStacks(output)));
	}

	@ZenMethod
	public static void addRecipe(IItemStack input, IItemStack output) {
		// Uses the single-result UnbindingRecipe constructor, so the recipe's results hold exactly
		// this one stack.
		MineTweakerAPI.apply(new Unbinding.Add(new UnbindingRecipe(MTHelper.toStack(input), MTHelper.toStack(output))));
	}

	@ZenMethod
	public static void removeRecipe(IItemStack output) {
		// Removes the first recipe with any result matching output, even if that recipe has other
		// results too.
		MineTweakerAPI.apply(new Unbinding.Remove(MTHelper.toStack(output)));
	}

	private static class Add implements IUndoableAction {

		/**
		 * Held so that undo passes this same object to List.remove, which drops the first element
		 * equal to it.
		 */
		private final UnbindingRecipe recipe;

		public Add(UnbindingRecipe recipe) {
			this.recipe = recipe;
		}

		@Override
		public void apply() {
			UnbindingRegistry.unbindingRecipes.add(recipe);
		}

		@Override
		public boolean canUndo() {
			// Checks only that the registry list exists; the recipe need not be in it.
			return UnbindingRegistry.unbindingRecipes != null;
		}

		@Override
		public void undo() {
			UnbindingRegistry.unbindingRecipes.remove(recipe);
		}

		@Override
		public String describe() {
			// Result display names are joined with ", ", so a recipe with two results reads as "A,
			// B".
			final String name = recipe.getResult().stream().map(ItemStack::func_82833_r).collect(Collectors.joining(", "));
			return "Adding Unbinding Recipe for: " + name;
		}

		@Override
		public String describeUndo() {
			final String name = recipe.getResult().stream().map(ItemStack::func_82833_r).collect(Collectors.joining(", "));
			return "Removing Unbinding Recipe for: " + name;
		}

		@Override
		public Object getOverrideKey() {
			return null;
		}
	}

	/**
	 * Removes only the first recipe whose results include every given stack, each matched with
	 * func_77969_a, so order and repeats in the given array don't matter. If nothing matches,
	 * nothing changes and canUndo is false.
	 */
	private static class RemoveList implements IUndoableAction {

		private final ItemStack[] output;
		/**
		 * Set by apply only when a match is found; it stays null if nothing matched.
		 */
		private UnbindingRecipe recipe;

		public RemoveList(ItemStack[] output) {
			this.output = output;
		}

		@Override
		public void apply() {
			// The break right after remove stops the for-each before its iterator is used again on
			// the changed list.
			for (UnbindingRecipe r : UnbindingRegistry.unbindingRecipes) {
				List<ItemStack> recipeResults = r.getResult();
				// Output [A] matches results [A, B], while [A, C] does not; an empty output array
				// makes allMatch true, so the first recipe in the list is taken.
				if (Arrays.stream(output).allMatch(stack -> recipeResults.stream().anyMatch(result -> result.func_77969_a(stack)))) {
					recipe = r;
					UnbindingRegistry.unbindingRecipes.remove(r);
					break;
				}
			}
		}

		@Override
		public boolean canUndo() {
			return UnbindingRegistry.unbindingRecipes != null && recipe != null;
		}

		@Override
		public void undo() {
			// Skips the add when apply found nothing, so undo never puts null into the list.
			if (recipe != null) {
				UnbindingRegistry.unbindingRecipes.add(recipe);
			}
		}

		@Override
		public String describe() {
			// Names come from the requested stacks, not from the removed recipe's full result
			// list.
			final String name = Arrays.stream(output).map(ItemStack::func_82833_r).collect(Collectors.joining(", "));
			return "Removing Unbinding Recipe for " + name;
		}

		@Override
		public String describeUndo() {
			final String name = Arrays.stream(output).map(ItemStack::func_82833_r).collect(Collectors.joining(", "));
			return "Restoring Unbinding Recipe for " + name;
		}

		@Override
		public Object getOverrideKey() {
			return null;
		}

	}

	private static class Remove implements IUndoableAction {

		private final ItemStack output;
		/**
		 * Null until apply finds a matching recipe.
		 */
		private UnbindingRecipe recipe;

		public Remove(ItemStack output) {
			this.output = output;
		}

		@Override
		public void apply() {
			for (UnbindingRecipe r : UnbindingRegistry.unbindingRecipes) {
				// This break leaves only the inner loop; the check below then removes the recipe
				// and returns, so no later recipe is visited.
				for (ItemStack resultItem : r.getResult()) {
					if (resultItem.func_77969_a(output)) {
						recipe = r;
						break;
					}
				}
				if (recipe != null) {
					UnbindingRegistry.unbindingRecipes.remove(recipe);
					return;
				}
			}
		}

		@Override
		public boolean canUndo() {
			return UnbindingRegistry.unbindingRecipes != null && recipe != null;
		}

		@Override
		public void undo() {
			// add appends, so a restored recipe goes to the end of the list rather than back to
			// its old position.
			UnbindingRegistry.unbindingRecipes.add(recipe);
		}

		@Override
		public String describe() {
			return "Removing Unbinding Recipe for " + output.func_82833_r();
		}

		@Override
		public String describeUndo() {
			return "Restoring Unbinding Recipe for " + output.func_82833_r();
		}

		@Override
		public Object getOverrideKey() {
			return null;
		}
	}
}
