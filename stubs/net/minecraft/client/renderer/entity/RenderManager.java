// Stand-in for Minecraft's RenderManager: renders an entity with its renderer, keeping each one given.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;

public class RenderManager {
    public static RenderManager field_78727_a = new RenderManager();
    public final Map<Class, Render> field_78729_o = new HashMap<>();
    public final List<Entity> rendered = new ArrayList<>();

    public boolean func_147940_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        rendered.add(entity);
        // Looks the renderer up by exact class only, unlike Minecraft, which falls back to
        // superclasses.
        Render render = field_78729_o.get(entity.getClass());
        if (render != null) render.func_76986_a(entity, x, y, z, yaw, partialTicks);
        return true;
    }
}
