/*
 * Bundles four camera collaborators in a value holder. Equality needs the exact same class and the
 * very same session config adapter and state adapter instances, compared by reference. The graph
 * factory and lazy creation result play no part in equals or hashCode, but all four fields appear
 * in toString.
 */
package unnamed;

public final class UseCaseCameraConfig {
    public final CameraGraphFactory cameraGraphFactory;
    public final GraphStateToCameraStateAdapter graphStateToCameraStateAdapter;
    public final androidx.camera.camera2.adapter.e sessionConfigAdapter;
    public final LazyCreationResult lazyCreationResult;

    public UseCaseCameraConfig(
            CameraGraphFactory cameraGraphFactory,
            GraphStateToCameraStateAdapter graphStateToCameraStateAdapter,
            androidx.camera.camera2.adapter.e sessionConfigAdapter,
            LazyCreationResult lazyCreationResult) {
        this.cameraGraphFactory = (cameraGraphFactory);
        this.graphStateToCameraStateAdapter = graphStateToCameraStateAdapter;
        this.sessionConfigAdapter = sessionConfigAdapter;
        this.lazyCreationResult = lazyCreationResult;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        Class<UseCaseCameraConfig> useCaseCameraConfigClass =
                (o != null) ? (Class<UseCaseCameraConfig>) o.getClass() : null;

        // Compares classes rather than using instanceof, so null or any other class gives false.
        if (!UseCaseCameraConfig.class.equals(useCaseCameraConfigClass)) return false;

        UseCaseCameraConfig that = (UseCaseCameraConfig) o;

        if (sessionConfigAdapter != that.sessionConfigAdapter) return false;

        // Reference comparison: two distinct adapters are unequal even if their own equals would
        // call them equal.
        return graphStateToCameraStateAdapter == that.graphStateToCameraStateAdapter;
    }

    @Override
    public int hashCode() {
        // Hashes the two fields equals compares; with hashes 5 and 7 the result is (31 * 5 + 7) *
        // 31 = 5022. A null field throws here.
        int result = sessionConfigAdapter.hashCode();
        result = 31 * result + graphStateToCameraStateAdapter.hashCode();
        return 31 * result;
    }

    @Override
    public String toString() {
        // The sessionProcessor entry always prints null; no field backs it.
        return "UseCaseCameraConfig("
                + "cameraGraphFactory="
                + cameraGraphFactory
                + ", graphStateToCameraStateAdapter="
                + graphStateToCameraStateAdapter
                + ", sessionConfigAdapter="
                + sessionConfigAdapter
                + ", sessionProcessor="
                + null
                + ", lazyCreationResult="
                + lazyCreationResult
                + ')';
    }
}
