package r3;

/**
 * 旧规则2的插屏弹窗（RuleTwoModel只声明了该字段，插屏已改由InsertAdActivity展示）
 */
public class InsertAdDialog {
}
