// Stand-in for Blood Magic's Reagent: a named alchemical reagent.
package WayofTime.alchemicalWizardry.api.alchemy.energy;

public class Reagent {
    public final String name;

    public Reagent(String name) {
        this.name = name;
    }
}
