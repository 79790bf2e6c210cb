package kaixin.yyuanbu1.interfaces;

/**
 *
 * Activity的基类接口
 */
public interface BaseInterface {

}
