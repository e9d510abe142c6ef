package com.taobao.sophix.a;

public class d {
    private String a = "3.2.14";
    private boolean e;
    private boolean b;
    private boolean c;
    private boolean d;

    public d() {
    }

    public d(boolean patchDex, boolean patchRes, boolean patchSo, boolean hot) {
        this.b = patchDex;
        this.c = patchRes;
        this.d = patchSo;
        this.e = hot;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("version").append(":").append(this.a).append("\u0000").append("hot").append(":").append(this.e).append("\u0000").append("dex").append(":").append(this.b).append("\u0000").append("res").append(":").append(this.c).append("\u0000").append("so").append(":").append(this.d);
        return stringBuilder.toString();
    }
}
