// Stand-in for a shrunk emoji2 (MetadataRepoLoader) internal that app/init/HermeticFileOverridesProvider.java uses.
package app.init;

public interface ResourceLoader {
    void load(app.scheduler.Checks callback);
}
