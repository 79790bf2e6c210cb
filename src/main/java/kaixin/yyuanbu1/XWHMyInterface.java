package kaixin.yyuanbu1;

public interface XWHMyInterface {
    void XqsayYourName(); // 说出你的名字
}
