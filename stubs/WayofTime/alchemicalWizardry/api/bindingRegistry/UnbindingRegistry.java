// Stand-in for Blood Magic's UnbindingRegistry: the unbinding recipes.
package WayofTime.alchemicalWizardry.api.bindingRegistry;

import java.util.ArrayList;
import java.util.List;

public class UnbindingRegistry {
    public static List<UnbindingRecipe> unbindingRecipes = new ArrayList<>();
}
