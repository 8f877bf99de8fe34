/*
 * Holds list query parameters: three string selectors, classCode, module and layoutCode, plus a
 * page number and a page size.
 */
package com.zenroro.families.json;

public class YuYueListParamJson {

    private String classCode;
    private String module;
    private String layoutCode;
    /**
     * As primitive ints, page and pageSize are 0 until set and never null; no lower bound or
     * maximum is enforced here.
     */
    private int page;
    private int pageSize;

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public String getLayoutCode() {
        return layoutCode;
    }

    public void setLayoutCode(String layoutCode) {
        this.layoutCode = layoutCode;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
