/*
 * Immutable value pairing the executor for camera work with the handler used for scheduling.
 * Neither may be null, and equality, hash code and text form use exactly these two fields.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class CameraThreadConfig {
  public final Executor cameraExecutor;
  public final Handler schedulerHandler;


  public CameraThreadConfig(Executor cameraExecutor, Handler schedulerHandler) {
    // The checks run in assignment order, so a null executor fails before the handler is looked
    // at. If dh2.k returns, the throw null raises a NullPointerException.
    if (cameraExecutor == null) {
      dh2.k("Null cameraExecutor");
      throw null;
    }

    this.cameraExecutor = cameraExecutor;
    if (schedulerHandler == null) {
      dh2.k("Null schedulerHandler");
      throw null;
    }

    this.schedulerHandler = schedulerHandler;
  }
  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    } else {
      return other instanceof CameraThreadConfig && this.cameraExecutor.equals(((CameraThreadConfig) other).cameraExecutor) && this.schedulerHandler.equals(((CameraThreadConfig) other).schedulerHandler);
   }
  }

  
  @Override
  public final int hashCode() {
    int executorHash = this.cameraExecutor.hashCode();
    // Mixes the two field hashes with the constant 1000003 by XOR and multiply, so equal configs
    // always give equal hashes.
    return ((executorHash ^ 1000003) * 1000003 ^ this.schedulerHandler.hashCode());
  }

  
  @Override
  public final String toString() {
    return "CameraThreadConfig{cameraExecutor=" + this.cameraExecutor + ", schedulerHandler=" + this.schedulerHandler + "}";
  }
}
