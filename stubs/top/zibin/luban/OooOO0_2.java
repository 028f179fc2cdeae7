// Stands in for Luban (top.zibin.luban.Luban) under the short name part of the app calls it by.
package top.zibin.luban;

public class OooOO0_2 extends Luban {
    private OooOO0_2() {
    }
}
