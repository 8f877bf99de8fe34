package com.zenroro.families.bean;

import java.util.List;

import lombok.Data;

/**
 * A province with its cities and their areas.
 */
@Data
public class ChinaCityBean {
    private String name;
    private List<CityBean> city;

    @Data
    public static class CityBean {
        private String name;
        private List<String> area;
    }
}
