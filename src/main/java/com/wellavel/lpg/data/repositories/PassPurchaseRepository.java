package com.wellavel.lpg.data.repositories;

import com.google.gson.reflect.TypeToken;
import com.wellavel.lpg.data.models.CheckoutPassResponse;
import com.wellavel.lpg.data.models.PassProduct;
import com.wellavel.lpg.network.ApiClient;
import com.wellavel.lpg.network.ApiResponse;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The passes on sale and the orders for them, asked of the server (blocking: call off the main
 * thread).
 */
@Singleton
public class PassPurchaseRepository {

    private static final Type PRODUCTS = new TypeToken<List<PassProduct>>() {}.getType();

    private final ApiClient api;

    @Inject
    public PassPurchaseRepository(ApiClient api) {
        this.api = api;
    }

    /** The passes of a pass type (every type when the code is null or empty). */
    public ApiResponse<List<PassProduct>> getPassPrices(String passTypeCode) {
        String path = passTypeCode == null || passTypeCode.isEmpty() ? "api/pass-prices" : "api/pass-prices?type=" + passTypeCode;
        return api.get(api.withChoices(path), PRODUCTS);
    }

    public ApiResponse<CheckoutPassResponse> placeOrder(Map<String, Object> order) {
        return api.post("api/orders", order, CheckoutPassResponse.class);
    }
}
