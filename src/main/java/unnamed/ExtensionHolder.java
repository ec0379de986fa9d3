/*
 * Holds a camera extension's label, type and CameraExtensionCharacteristics, and answers
 * class-keyed requests with that delegate. The constructor passes four Initializer objects,
 * indices 0 to 3 and each bound to this instance, to kotlin.a.b with PUBLICATION mode, and it
 * keeps only the result for index 2 as characteristics.
 */
package unnamed;

import android.hardware.camera2.CameraExtensionCharacteristics;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.LazyThreadSafetyMode;

public final class ExtensionHolder implements ExtensionProvider {
   public final ExtensionConfig characteristics;
   public final CameraExtensionCharacteristics delegateForConfig;
   public final String label;
   public final int extensionType;

   @Override
   public Object getByClass(Request type) {
      // Only an exact match against the Kotlin class of CameraExtensionCharacteristics returns the
      // delegate; any other request yields null.
      return type.equals(Reflection.kotlinClass(CameraExtensionCharacteristics.class)) ? this.delegateForConfig : null;
   }

   public ExtensionHolder(String label, int extensionType, CameraExtensionCharacteristics delegate, Map map) {
      super();
      this.label = label;
      this.extensionType = extensionType;
      this.delegateForConfig = delegate;
      LinkedHashMap internalCache = new LinkedHashMap();
      LinkedHashMap loggingCache = new LinkedHashMap();
      LinkedHashMap errorCache = new LinkedHashMap();
      // Each Initializer receives this after label, type and delegate are set but before
      // characteristics is assigned.
      Initializer specifierFunction = new Initializer(this, 0);
      LazyThreadSafetyMode threadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
      kotlin.a.b(threadSafetyMode, specifierFunction);
      kotlin.a.b(threadSafetyMode, new Initializer(this, 1));
      this.characteristics = kotlin.a.b(threadSafetyMode, new Initializer(this, 2));
      kotlin.a.b(threadSafetyMode, new Initializer(this, 3));
   }
}
