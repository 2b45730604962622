// Stand-in for FML's Construction lifecycle event.
package cpw.mods.fml.common.event;

/**
 * Carries no data in this stub, unlike FML's event, which holds the mod class loader.
 */
public class FMLConstructionEvent {
}
