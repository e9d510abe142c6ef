package com.taobao.sophix.a;

public class d {
    private String version = "3.2.14";
    private boolean hot;
    private boolean patchDex;
    private boolean patchRes;
    private boolean patchSo;

    public d() {
    }

    public d(boolean patchDex, boolean patchRes, boolean patchSo, boolean hot) {
        this.patchDex = patchDex;
        this.patchRes = patchRes;
        this.patchSo = patchSo;
        this.hot = hot;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("version").append(":").append(this.version).append("\u0000").append("hot").append(":").append(this.hot).append("\u0000").append("dex").append(":").append(this.patchDex).append("\u0000").append("res").append(":").append(this.patchRes).append("\u0000").append("so").append(":").append(this.patchSo);
        return stringBuilder.toString();
    }
}
