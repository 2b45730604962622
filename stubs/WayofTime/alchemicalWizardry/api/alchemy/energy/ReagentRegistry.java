// Stand-in for Blood Magic's ReagentRegistry: the reagents the code names.
package WayofTime.alchemicalWizardry.api.alchemy.energy;

/**
 * Only these eight reagents exist here; Blood Magic's registry defines more of them.
 */
public class ReagentRegistry {
    public static final Reagent aetherReagent = new Reagent("Aether");
    public static final Reagent aquasalusReagent = new Reagent("Aquasalus");
    public static final Reagent terraeReagent = new Reagent("Terrae");
    public static final Reagent incendiumReagent = new Reagent("Incendium");
    public static final Reagent sanctusReagent = new Reagent("Sanctus");
    public static final Reagent tenebraeReagent = new Reagent("Tenebrae");
    public static final Reagent magicalesReagent = new Reagent("Magicales");
    public static final Reagent potentiaReagent = new Reagent("Potentia");
}
