/*
 * Eight shared constants, kinds 0 to 7, serve as providers of the graph's leaf objects. Each get()
 * switches on kind and constructs a new object, and no state is kept between calls. The constants'
 * kind numbers must stay in step with the cases in get(), since the number alone decides the
 * product.
 */
package bindings;

import app.pinterest.mapper.WebViewResultMapper;

import com.code.app.view.download.filelist.FileInfoListViewModel;
import com.code.app.view.main.report.ErrorReportKt;
import com.code.app.view.more.MoreMenuViewModel;
import com.code.app.view.more.apps.MoreAppListViewModel;
import com.code.data.utils.DataUtils;

import config.Flavor;

import executor.UiThread;

import inject.InstanceProvider;

/**
 * The graph's bindings that need no other binding; kind picks the product, and each get() builds a
 * new one (the graph memoizes where one instance is meant).
 */
public final class SharedBindings implements InstanceProvider<Object> {
    /**
     * Constant n is built with kind n and served by case n in get(). Renumbering one without the
     * other changes what that binding produces.
     */
    public static final SharedBindings USER_BINDING = new SharedBindings(0);
    public static final SharedBindings ASSET_LOADER_BINDING = new SharedBindings(1);
    public static final SharedBindings PROFILE_BINDING = new SharedBindings(2);
    public static final SharedBindings RESULT_MAPPER_BINDING = new SharedBindings(3);
    public static final SharedBindings ERROR_REPORT_BINDING = new SharedBindings(4);
    public static final SharedBindings MORE_MENU_VIEW_MODEL_BINDING = new SharedBindings(5);
    public static final SharedBindings MORE_APPS_VIEW_MODEL_BINDING = new SharedBindings(6);
    /**
     * Kind 7 has no case of its own and is served by the default branch.
     */
    public static final SharedBindings FILE_INFO_VIEW_MODEL_BINDING = new SharedBindings(7);

    public final int kind;

    /**
     * The constructor is public and accepts any int. A kind outside 0 to 7, such as 9 or -1, is
     * not rejected and also yields a FileInfoListViewModel through default.
     */
    public SharedBindings(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        // The result is typed Object, so each consumer casts it to the class its kind yields. For
        // example, FILE_INFO_VIEW_MODEL_BINDING has kind 7 and lands in default.
        switch (kind) {
            case 0:
                return new UiThread();
            case 1:
                return new DataUtils();
            case 2:
                return new Flavor();
            case 3:
                return new WebViewResultMapper();
            case 4:
                return new ErrorReportKt();
            case 5:
                return new MoreMenuViewModel();
            case 6:
                return new MoreAppListViewModel();
            default:
                return new FileInfoListViewModel();
        }
    }
}
