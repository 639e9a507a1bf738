/*
 * Starts a screen with a token the stub rejects and checks that the re-login by device id replaces
 * it and lets the screen's calls finish.
 */
package com.garmevex.specialalbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.garmevex.specialalbum.global.SingleData;
import com.garmevex.specialalbum.http.RequestApi;
import com.garmevex.specialalbum.ui.vip.VipAc;
import com.garmevex.specialalbum.util.DeviceUtils;

import org.junit.Test;

import stub.backend.BackendStub;

/** Rule of http/TokenInterceptor: a call answered 401 logs in again by device id and is repeated. */
public class TokenInterceptorTest extends AppTestBase {

    @Test
    public void staleTokenIsRenewedByDeviceIdAndCallSucceeds() {
        SingleData.getInstance().setToken("stale-token");
        VipAc vip = launch(VipAc.class, null);
        RecyclerView cards = vip.findViewById(R.id.member_card_view);
        RecyclerView payTypes = vip.findViewById(R.id.pay_type_view);
        // Both lists filling shows the repeated calls succeeded after the 401.
        waitFor(() -> cards.getAdapter().getItemCount() == 3 && payTypes.getAdapter().getItemCount() == 2);
        String token = SingleData.getInstance().getToken();
        assertNotEquals("stale-token", token);
        assertTrue(!token.isEmpty());
        // The user loaded after the retry carries the stub's free space, matching the server's
        // record.
        assertEquals(PurchaseTest.space(BackendStub.FREE_SPACE), SingleData.getInstance().getRpUser().getMemorySpace(vip));
        assertEquals(BackendStub.FREE_SPACE, backend.visitor(DeviceUtils.getUniquePsuedoID()).get("memorySpace"));
        // a token the server knows is kept as it is
        assertTrue(RequestApi.init().visitorLoginInfo().blockingFirst().getSuccess());
        assertEquals(token, SingleData.getInstance().getToken());
    }
}
