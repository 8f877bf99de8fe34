package com.zenroro.families.json;

import java.util.Map;

import lombok.Data;

/**
 * Paged list request: {"page", "pageSize", "queryMap": {...}}.
 */
@Data
public class CardParamJson {
    private int page;
    private int pageSize;
    private Map<String, Object> queryMap;
}
