// Stand-in for FML's EntityRegistry: keeps the registered entity classes by name.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

public class EntityRegistry {
    public static final Map<String, Class> entities = new LinkedHashMap<>();

    /**
     * Ignores the id, mod and tracking arguments, unlike FML.
     */
    public static void registerModEntity(Class entityClass, String name, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        entities.put(name, entityClass);
    }
}
