package lib.core.app.mvp.view;

import com.android.sike.comment.bean.AppConfigBean;

public interface InitView {

    void showLoading(String title, String message);

    void showConfig(AppConfigBean appConfigBean);

    void showError(String action, int code, String message);

    void complete(String url);
}
