package com.garmevex.specialalbum.http.respose;

import java.util.List;

/**
 * The same envelope as BaseRespose, whose result holds the records of the page asked for.
 */
public class ListResponse<T> extends BaseRespose<ListResponse.Page<T>> {

    public static class Page<T> {

        private List<T> records;

        public List<T> getRecords() {
            return records;
        }
    }
}
