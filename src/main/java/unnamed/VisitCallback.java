/*
 * Retrofit callback for a visit request. On success it stores the visit hash as the interceptor's
 * visit token, persists it through the job's context and updates the visit refresh timer. It then
 * stores the visitor hash and saves the country id when those are present. Failures are only
 * logged.
 */
package unnamed;

import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.Visit;
import com.udemy.android.helper.L;
import com.udemy.android.job.SetupVisitJob;

import org.apache.commons.lang3.StringUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VisitCallback implements Callback {
    final SetupVisitJob job;
    public VisitCallback(SetupVisitJob job) {
        this.job = job;
    }
    @Override
    public void success(Object visit, Response response) {
        // The response body is cast to Visit, so the request must return that type.
        handleVisit((Visit) visit, response);
    }
    public void handleVisit(Visit visit, Response response) {
        // A null visit or a blank hash leaves every token and preference unchanged, and the
        // refresh timer is not updated.
        if (visit != null && StringUtils.isNotBlank(visit.getHash())) {
            UdemyAPIRequestInterceptor.visitToken = visit.getHash();
            job.context.addToSharedPref("com.udemy.android.sa.howToReskinAnAppFree.visit", UdemyAPIRequestInterceptor.visitToken);
            SetupVisitJob.updateVisitRefreshTimer(job.context);
            // Visitor and country are optional, and each is stored only when its value is not
            // blank.
            if (visit.getVisitor() != null && StringUtils.isNotBlank(visit.getVisitor().getHash())) {
                UdemyAPIRequestInterceptor.visitorToken = visit.getVisitor().getHash();
                job.context.addToSharedPref("com.udemy.android.sa.howToReskinAnAppFree.visitor", UdemyAPIRequestInterceptor.visitorToken);
            }
            if (visit.getCountry() != null && StringUtils.isNotBlank(visit.getCountry().getId())) {
                job.context.addToSharedPref("com.udemy.android.sa.howToReskinAnAppFree.country", visit.getCountry().getId());
            }
        }
    }
    @Override
    public void failure(RetrofitError e) {
        L.e(e);
    }
}
