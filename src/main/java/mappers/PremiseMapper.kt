package mappers

import com.draratix.mobile.service.entity.AccountDetailsEntity
import v4.MoveRecord

/**
 * The premises of an account's details, as records keyed by premise number with their service
 * point ids.
 */
object PremiseMapper {
    @JvmStatic
    fun map(premises: List<AccountDetailsEntity.Premise>): List<MoveRecord> = premises.map { premise ->
        MoveRecord().apply {
            id = premise.premiseNumber
            details = MoveRecord.MoveDetails().apply {
                id = premise.premiseNumber
                ids = premise.servicePoints.orEmpty().flatMap { listOfNotNull(it.primary?.id, it.secondary?.id) }
            }
        }
    }
}
