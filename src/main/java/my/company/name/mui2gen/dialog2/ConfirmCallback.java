package my.company.name.mui2gen.dialog2;

/**
 * 对话框按钮回调接口
 */
public interface ConfirmCallback {
    /**
     * 点击按钮后的回调方法
     */
    void onConfirm();
}
