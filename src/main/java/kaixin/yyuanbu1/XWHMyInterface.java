/*
 * Declares one callback method, sayYourName, with no arguments or result.
 */
package kaixin.yyuanbu1;

public interface XWHMyInterface {
    void sayYourName(); // 说出你的名字
}
