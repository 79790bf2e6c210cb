package kaixin.yyuanbu1.interfaces;

//父接口  暂时没有方法
public interface XqBaseInterface {
}
