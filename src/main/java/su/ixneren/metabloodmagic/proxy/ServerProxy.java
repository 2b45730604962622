/*
 * Server proxy with no members of its own, so it behaves exactly as CommonProxy.
 */
package su.ixneren.metabloodmagic.proxy;

public class ServerProxy extends CommonProxy {
}
