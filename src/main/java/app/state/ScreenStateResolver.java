/*
 * Resolves a ScreenState holding up to three query handles, each observed with effect and state
 * objects built from the same two screen sources. The first two queries are observed first. Review
 * options then take the baseUrl of whichever source has a client, and which source is tried first
 * depends on whether the holder's current state is PreEnter. The third query observes a state
 * built from those options, and any null query leaves its handle null.
 */
package app.state;

import holder.StateHolder;
import options.ReviewOptions;

public final class ScreenStateResolver implements ScreenResolver {

    public final StateHolder.Query firstQuery;
    public final StateHolder.Query secondQuery;
    public final StateHolder stateHolder;
    public final FirstScreenSource firstSource;
    public final SecondScreenSource secondSource;
    public final StateHolder.Query thirdQuery;

    public ScreenStateResolver(
            StateHolder.Query firstQuery,
            StateHolder.Query secondQuery,
            StateHolder stateHolder,
            FirstScreenSource firstSource,
            SecondScreenSource secondSource,
            StateHolder.Query thirdQuery
    ) {
        this.firstQuery = firstQuery;
        this.secondQuery = secondQuery;
        this.stateHolder = stateHolder;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.thirdQuery = thirdQuery;
    }

    @Override
    public final ScreenState resolve() {

        final var urlSource = this.firstSource;
        final var idSource = this.secondSource;

        // A null query is never observed, and its slot in the result is null.
        final StateHolder.Query.Handle firstHandle =
                (this.firstQuery == null) ? null : this.firstQuery.observe(
                        new LandingEventEffect(urlSource, idSource),
                        new LandingUiState(urlSource, idSource)
                );
        final StateHolder.Query.Handle secondHandle =
                (this.secondQuery == null) ? null : this.secondQuery.observe(
                        new SecondSourceEvent(urlSource, idSource),
                        new SecondSourceState(urlSource, idSource)
                );

        // Before entering, the first source takes precedence; otherwise the second one does
        final ReviewOptions options;
        // Example: in PreEnter with no client on urlSource but one on idSource, idSource's baseUrl
        // is used; outside PreEnter, idSource is used whenever it has a client.
        if (stateHolder.state.current() == LandingAuthEffect.PreEnter) {
            final var reviewUrl1 = urlSource.state().client;
            if (reviewUrl1 != null) {
                options = new ReviewOptions(reviewUrl1.baseUrl);
            } else {
                final var reviewUrl2 = idSource.state().client;
                if (reviewUrl2 != null) {
                    options = new ReviewOptions(reviewUrl2.baseUrl);
                } else {
                    // With no client on either source, options is null and is still passed into
                    // the third query's state.
                    options = null;
                }
            }
        } else {
            final var reviewUrl1 = idSource.state().client;
            if (reviewUrl1 != null) {
                options = new ReviewOptions(reviewUrl1.baseUrl);
            } else {
                final var reviewUrl2 = urlSource.state().client;
                if (reviewUrl2 != null) {
                    options = new ReviewOptions(reviewUrl2.baseUrl);
                } else {
                    options = null;
                }
            }
        }

        // Observed last because its state captures the options chosen above.
        final StateHolder.Query.Handle thirdHandle =
                (this.thirdQuery == null) ? null : this.thirdQuery.observe(
                        ThirdQueryEffect.INSTANCE,
                        new ThirdQueryState(options, urlSource, idSource)
                );

        return new ScreenState(firstHandle, secondHandle, thirdHandle);
    }

}
