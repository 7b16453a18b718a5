/*
 * Shows totalEpisode buttons numbered from 1 upward; tapping a button passes its episode number to
 * onClick.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class EpisodeAdapter(
    private val context: Context,
    private val totalEpisode: Int,
    private val onClick: (Int) -> Unit
) :
    RecyclerView.Adapter<EpisodeAdapter.EpisodeViewHolder>() {


    inner class EpisodeViewHolder(private val binding: LayoutItemEpisodeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(ep: Int) {
            binding.button.text = ep.toString()
            binding.button.setOnClickListener {
                onClick(ep)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeViewHolder {
        val binding = LayoutItemEpisodeBinding.inflate(LayoutInflater.from(context), parent, false)
        return EpisodeViewHolder(binding)
    }

    /**
     * A totalEpisode of 0 shows no buttons.
     */
    override fun getItemCount(): Int = totalEpisode
    override fun onBindViewHolder(holder: EpisodeViewHolder, position: Int) {
        // Positions start at 0 and episodes at 1. Position 0 shows "1", and the last position,
        // totalEpisode - 1, shows totalEpisode.
        holder.bindData(position + 1)
    }

}
