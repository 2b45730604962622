// Stand-in for Blood Magic's ReagentStack: an amount of a reagent.
package WayofTime.alchemicalWizardry.api.alchemy.energy;

public class ReagentStack {
    public Reagent reagent;
    public int amount;

    public ReagentStack(Reagent reagent, int amount) {
        this.reagent = reagent;
        this.amount = amount;
    }
}
