// Stand-in for FML's Event: the base of bus events.
package cpw.mods.fml.common.eventhandler;

/**
 * Holds no cancel or result state, unlike FML's Event.
 */
public class Event {
}
