// Stand-in (not Fabric Loader): a loaded mod.
package net.fabricmc.loader.api;

public record ModContainer(String id) {}
