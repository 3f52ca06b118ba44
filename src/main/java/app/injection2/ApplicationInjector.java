/*
 * Declares the single injection call that BaseApplication.onCreate makes on the generated
 * component.
 */
package app.injection2;

import com.draratix.mobile.DraratixMobileApplication;

public interface ApplicationInjector {
    void injectInto(DraratixMobileApplication draratixApp);
}
