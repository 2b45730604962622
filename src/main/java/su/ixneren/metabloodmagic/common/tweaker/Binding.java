/*
 * Gives scripts two binding-recipe calls. Each call is wrapped in an undoable action that
 * MineTweakerAPI applies and can later roll back. Script stacks are first turned into ItemStacks
 * with MTHelper.toStack.
 */
package su.ixneren.metabloodmagic.common.tweaker;

import WayofTime.alchemicalWizardry.api.bindingRegistry.BindingRecipe;
import WayofTime.alchemicalWizardry.api.bindingRegistry.BindingRegistry;
import WayofTime.alchemicalWizardry.common.tweaker.MTHelper;

import minetweaker.IUndoableAction;
import minetweaker.MineTweakerAPI;
import minetweaker.api.item.IItemStack;

import net.minecraft.item.ItemStack;

import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

/**
 * Script-facing entry points for binding recipes, in Unbinding's form: every change is an undoable
 * action applied through MineTweakerAPI.
 */
@ZenClass("mods.bloodmagic.Binding")
public class Binding {

	@ZenMethod
	public static void addRecipe(IItemStack input, IItemStack output) {
		MineTweakerAPI.apply(new Binding.Add(new BindingRecipe(MTHelper.toStack(input), MTHelper.toStack(output))));
	}

	@ZenMethod
	public static void removeRecipe(IItemStack output) {
		MineTweakerAPI.apply(new Binding.Remove(MTHelper.toStack(output)));
	}

	private static class Add implements IUndoableAction {

		private final BindingRecipe recipe;

		public Add(BindingRecipe recipe) {
			this.recipe = recipe;
		}

		@Override
		public void apply() {
			BindingRegistry.bindingRecipes.add(recipe);
		}

		@Override
		public boolean canUndo() {
			// Undo is offered whenever the registry list exists, even if apply has not run.
			return BindingRegistry.bindingRecipes != null;
		}

		@Override
		public void undo() {
			BindingRegistry.bindingRecipes.remove(recipe);
		}

		@Override
		public String describe() {
			// Add reads the name from the recipe's own result, unlike Remove, which uses the stack
			// it was given.
			return "Adding Binding Recipe for: " + recipe.getResult().func_82833_r();
		}

		@Override
		public String describeUndo() {
			return "Removing Binding Recipe for: " + recipe.getResult().func_82833_r();
		}

		@Override
		public Object getOverrideKey() {
			return null;
		}
	}

	/**
	 * Removes only the first recipe whose result func_77969_a matches. If nothing matches, nothing
	 * changes and canUndo is false.
	 */
	private static class Remove implements IUndoableAction {

		private final ItemStack output;
		/**
		 * Stays null until apply finds a match; canUndo and undo both depend on it.
		 */
		private BindingRecipe recipe;

		public Remove(ItemStack output) {
			this.output = output;
		}

		@Override
		public void apply() {
			// The loop returns straight after removing, so the for-each iterator is never advanced
			// over the changed list.
			for (BindingRecipe r : BindingRegistry.bindingRecipes) {
				if (r.getResult().func_77969_a(output)) {
					recipe = r;
					BindingRegistry.bindingRecipes.remove(r);
					return;
				}
			}
		}

		@Override
		public boolean canUndo() {
			return BindingRegistry.bindingRecipes != null && recipe != null;
		}

		@Override
		public void undo() {
			// Puts back the same recipe object that apply took out.
			BindingRegistry.bindingRecipes.add(recipe);
		}

		@Override
		public String describe() {
			// Both messages name the requested output rather than the removed recipe's result, so
			// they read the same whether or not a match was found.
			return "Removing Binding Recipe for " + output.func_82833_r();
		}

		@Override
		public String describeUndo() {
			return "Restoring Binding Recipe for " + output.func_82833_r();
		}

		@Override
		public Object getOverrideKey() {
			return null;
		}
	}
}
