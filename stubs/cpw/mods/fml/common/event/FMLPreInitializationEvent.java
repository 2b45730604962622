// Stand-in for FML's PreInitialization lifecycle event.
package cpw.mods.fml.common.event;

public class FMLPreInitializationEvent {
}
