// Bukkit stand-in.
package org.bukkit.metadata;

import org.bukkit.plugin.Plugin;

public class FixedMetadataValue {
    /**
     * Ignores both arguments, while Bukkit keeps the value.
     */
    public FixedMetadataValue(Plugin owningPlugin, Object value) {
    }
}
