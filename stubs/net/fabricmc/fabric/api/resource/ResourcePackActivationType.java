// Stand-in (not Fabric API): how a built-in pack starts.
package net.fabricmc.fabric.api.resource;

public enum ResourcePackActivationType { NORMAL, DEFAULT_ENABLED, ALWAYS_ENABLED }
